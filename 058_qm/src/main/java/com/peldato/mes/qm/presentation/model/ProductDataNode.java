/*
 * Builds one node of a product quality tree that wraps a ProductData record and a
 * StatisticalComputation, holds its child nodes, and reports counts, rates and labels for the
 * table and tree models. Each count getter either reads the node's own record or, when
 * buildSumOnChildren says so, adds up the same getter over its children, which may themselves sum
 * recursively. Yield, FPY and ppm are then computed from those counts by the computation object.
 * Callers add and sort the children, and the tree models read the same live list.
 */
package com.peldato.mes.qm.presentation.model;

import com.peldato.mes.qm.domain.ProductData;
import com.peldato.mes.util.statistic.spc.StatisticalComputation;
import com.peldato.resource.ResourcePool;

import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;

public class ProductDataNode
{
  /**
   * PRODUCT_VIEW and EMPTY have no case in getNumber or getDesc, so both return an empty string
   * for them.
   */
  public enum Type {
    EMPTY, PRODUCTGROUP, PRODUCT, PRODUCT_VIEW, WORKSTEP, WORKORDER, PRODUCTGROUP_VIEW
  }

  private ProductData            _userObject;
  private Type           _type;
  private StatisticalComputation _computation;

  /**
   * getChildren hands out this list itself, so anything a caller adds or sorts through it changes
   * the tree directly.
   */
  private List<ProductDataNode> children = new LinkedList<ProductDataNode>();
  
  public ProductDataNode(Type type, ProductData userObject, StatisticalComputation computation)
  {
    _type = type;
    _userObject = userObject;
    _computation = computation;
  }

  /**
   * Decides from the first child only. A node with no children reads its own record, and so does a
   * node whose first child is a WORKSTEP; any other first child makes the count getters sum over
   * all children.
   */
  public boolean buildSumOnChildren(Type type)
  {
    if (getChildCount() == 0)
      return false;
    final Object firstChild = children.get(0);
    return (firstChild instanceof ProductDataNode && ((ProductDataNode) firstChild)._type != Type.WORKSTEP);
  }

  public List<ProductDataNode> getChildren()
  {
    return children;
  }

  public void setUserObject(ProductData obj)
  {
    _userObject = obj;
  }

  public int getChildCount()
  {
    return children.size();
  }

  public void addChild(ProductDataNode obj)
  {
    children.add(obj);
  }

  /**
   * Sorts only the direct children, in place, with ProductDataComparator; grandchildren keep their
   * order unless sortChildren is called on them as well.
   */
  public void sortChildren()
  {
    if (children.size() > 1)
    {
      Collections.sort(children, new ProductDataComparator());
    }
  }

  /**
   * @return the stateId of every subnodes
   */
  public List<Long> getStateIds()
  {
    List<Long> idList = new LinkedList<Long>();
    // PRODUCT, WORKSTEP and WORKORDER nodes take the ids stored in their own record. Every other
    // type collects them from its children recursively, so a group with no children yields an
    // empty list.
    if (_type == Type.PRODUCT || _type == Type.WORKSTEP || _type == Type.WORKORDER)
    {
      idList.addAll(_userObject.getQmStateProductIds());
    }
    else
    {
      for (ProductDataNode prodDataNode : children )
      {
        if (prodDataNode.getStateIds() != null)
        {
          idList.addAll(prodDataNode.getStateIds());
        }
      }
    }
    return idList;
  }

  public Type getType()
  {
    return _type;
  }

  public ProductData getUserObject()
  {
    return _userObject;
  }

  public String getNumber()
  {
    switch (_type)
    {
    case PRODUCTGROUP:
      return _userObject.getProductGroupNumber();

    case PRODUCT:
      return _userObject.getProductNumber();
      
    case PRODUCTGROUP_VIEW:
      return _userObject.getProductGroupNumber();

    case WORKSTEP:
      // A consolidated workstep shows a fixed localized label instead of its workstep number.
      if (_userObject.isWorkstepConsolidated())
      {
        return ResourcePool.getInstance().getString(78326);
      }
      return _userObject.getWorkstepNumber().toString();
      
    case WORKORDER:
      return _userObject.getOrderNumber();
    }

    return "";
  }

  /**
   * @return the desc
   */
  public String getDesc()
  {
    switch (_type)
    {
    case PRODUCTGROUP:
      return _userObject.getProductGroupDesc();

    case PRODUCT:
      return _userObject.getProductDesc();
    
    case PRODUCTGROUP_VIEW:
      return _userObject.getProductGroupDesc();

    case WORKSTEP:
      return _userObject.getWorkstepDesc();
      
    case WORKORDER:
      return _userObject.getOrderDesc();
    }

    return "";
      
  }

  /**
   * @return the erroneous count
   */
  public int getErroneous()
  {
    int result = 0;
    // Example: a product node with two work order children holding 3 and 5 erroneous units returns
    // 8. If its first child were a WORKSTEP, it would return its own record's count instead.
    if (!buildSumOnChildren(_type))
      result = _userObject.getErroneous();
    else
    {
      for (ProductDataNode node : children)
        result += node.getErroneous();
    }
    return result;
  }

  /**
   * @return the fail count
   */
  public int getFail()
  {
    int result = 0;
    if (!buildSumOnChildren(_type))
      result = _userObject.getFail();
    else
    {
      for (ProductDataNode node : children)
        result += node.getFail();
    }
    return result;
  }

  /**
   * @return the failure
   */
  public int getFailure()
  {
    int result = 0;
    if (!buildSumOnChildren(_type))
      result = _userObject.getFailure();
    else
    {
      for (ProductDataNode node : children)
        result += node.getFailure();
    }
    return result;
  }

  /**
   * @return the firstPass
   */
  public int getFirstPass()
  {
    int result = 0;
    if (!buildSumOnChildren(_type))
      result = _userObject.getFirstPass();
    else
    {
      for (ProductDataNode node : children)
        result += node.getFirstPass();
    }
    return result;
  }

  /**
   * @return the pass
   */
  public int getPass()
  {
    int result = 0;
    if (!buildSumOnChildren(_type))
      result = _userObject.getPass();
    else
    {
      for (ProductDataNode node : children)
        result += node.getPass();
    }
    return result;
  }

  /**
   * @return the pseudoErroneous
   */
  public int getPseudoErroneous()
  {
    int result = 0;
    if (!buildSumOnChildren(_type))
      result = _userObject.getPseudoErroneous();
    else
    {
      for (ProductDataNode node : children)
        result += node.getPseudoErroneous();
    }
    return result;
  }

  /**
   * @return the pseudoFailure
   */
  public int getPseudoFailure()
  {
    int result = 0;
    if (!buildSumOnChildren(_type))
      result = _userObject.getPseudoFailure();
    else
    {
      for (ProductDataNode node : children)
        result += node.getPseudoFailure();
    }
    return result;
  }

  /**
   * @return the total
   */
  public int getTotal()
  {
    int result = 0;
    if (!buildSumOnChildren(_type))
      result = _userObject.getTotal();
    else
    {
      for (ProductDataNode node : children)
        result += node.getTotal();
    }
    return result;
  }
  
  /**
  * @return the in-process count
  */
 public int getInProcess()
 {
   int result = 0;
   if (!buildSumOnChildren(_type))
     result = _userObject.getInProcess();
   else
   {
     for (ProductDataNode node : children)
       result += node.getInProcess();
   }
   return result;
 }
 
 /**
 * @return the invalid count
 */
public int getInvalid()
{
  int result = 0;
  if (!buildSumOnChildren(_type))
    result = _userObject.getInvalid();
  else
  {
    for (ProductDataNode node : children)
      result += node.getInvalid();
  }
  return result;
}

  @Override
  public String toString()
  {
    if (_userObject != null)
    {
      // Nodes of types other than the four product kinds, such as WORKSTEP or WORKORDER, are
      // labelled "product number - station - description", where a consolidated workstep replaces
      // the station with the fixed label. Product kinds and nodes without a record use "number -
      // description".
      String stationName = _userObject.isWorkstepConsolidated() ? ResourcePool.getInstance().getString(78326) : getNumber();
      if(_type != Type.PRODUCT && _type != Type.PRODUCT_VIEW 
          && _type != Type.PRODUCTGROUP && _type != Type.PRODUCTGROUP_VIEW)
        return _userObject.getProductNumber() + " - " + stationName + " - " + getDesc();
    }
    return getNumber() + " - " + getDesc();
  }

  /**
   * @return the yield
   */
  public double getYield()
  {
    // The erroneous count and the total, both possibly summed over children, go to the computation
    // object, which decides the formula.
    return _computation.getYield(getErroneous(), getTotal());
  }
  
  
  public double getFPY()
  {
    // The first argument is the number of units that did not pass the first test; for example, a
    // total of 100 and a firstPass of 90 pass 10 and 100.
    return _computation.getYield((getTotal() - getFirstPass()), getTotal());
  }

  /**
   * @return the ppm
   */
  public double getPPM()
  {
    return _computation.getDpm(getErroneous(), getTotal());
  }

  public String getSagPart()
  {
    // Only PRODUCT nodes report this number; all other types give an empty string rather than
    // null.
    if (_type == Type.PRODUCT)
    {
      return _userObject.getSagProductNumber();
    }
    return "";
  }

  
  /**
   * Orders numbers numerically when both parse as long, e.g. "9" before "10"; numeric numbers come
   * before all others, which fall back to string order among themselves.
   */
  class ProductDataComparator implements Comparator<ProductDataNode>
  {
    @Override
    public int compare(ProductDataNode o1, ProductDataNode o2)
    {
      Long n1 = parseNumber(o1.getNumber());
      Long n2 = parseNumber(o2.getNumber());
      if (n1 != null && n2 != null)
        return n1.compareTo(n2);
      // In the mixed case, comparing "7" with "A1" returns -1, so the numeric number sorts first.
      if (n1 != null || n2 != null)
        return n1 != null ? -1 : 1;
      return o1.getNumber().compareTo(o2.getNumber());
    }

    /**
     * Long.parseLong also throws NumberFormatException for null, so a null number counts as
     * non-numeric.
     */
    private Long parseNumber(String number)
    {
      try
      {
        return Long.parseLong(number);
      }
      catch ( NumberFormatException e )
      {
        return null;
      }
    }
  }
}
