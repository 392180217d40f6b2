package com.peldato.mes.qm.presentation.model;

import com.peldato.gui.feature.filter.Filter;
import com.peldato.gui.feature.filter.WildcardFilter;
import com.peldato.gui.tree.GuiTreeNodeData;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * Filters plan tree entries by a wildcard pattern: a plan entry passes when its label matches or
 * any of its children passes, and a data node passes on its own match or when its plan's label
 * matched earlier. Matching plan labels are remembered across calls, so checking a plan before its
 * children lets those children through.
 */
public class TestplanTreeFilter implements Filter
{
    
    	WildcardFilter wildcardFilter;
        private final String _testee;
        
        
		private final Set<String> setOfMatchingNodes = new HashSet<String>() ;
        
        public TestplanTreeFilter(String testee)
        {
            super();
           _testee = testee;
           this.wildcardFilter = new WildcardFilter(_testee);
        }
        
		
		@Override
		public boolean accept(Object value) 
		{
			try
			{
			if (value instanceof TestPlanDataNode)
			{
			
				TestPlanDataNode temp = (TestPlanDataNode) value;
				
				// A node whose plan label is in the set passes even if it does not match the
				// pattern itself.
				if (setOfMatchingNodes.contains(temp.getParent().toString()))
				{
					return true;
				}
				return wildcardFilter.accept(value);
				
			}

			else if (value instanceof GuiTreeNodeData)
			{	
				boolean result = false;
				GuiTreeNodeData nd = (GuiTreeNodeData) value;
				result = wildcardFilter.accept(nd.toString());
				if (!result)
				{					
					Iterator iter = nd.getValueList().iterator(); 
					Object element = null;
					while (iter.hasNext())
					{					
						element = iter.next();
						if (!result)
						{
							result = accept(element);
						}
					}
				}
				else
				{
					setOfMatchingNodes.add(nd.toString());
				}				
				return result;
			}

			else
			{
				return false;
			}
			} 
			catch (Throwable th)
			{
				return true;
			}
			
		}
        
}
