/*
 * Wraps a DOM Element created in the document shared through DomNodeAdapter, and mirrors every
 * child added through addNode in a Java list so children can be filtered by name pattern or by
 * wrapper class. Typed attribute setters turn values into strings; typed getters parse them back
 * and fall back to the given default.
 */
package com.peldato.util.xml.dom;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Iterator;

import org.w3c.dom.Attr;
import org.w3c.dom.Element;

public class DomElementAdapter extends DomNodeAdapter implements DomElement {

	protected ArrayList children;

	protected DomElementAdapter(String prefix, String name) {
		initialize(prefix, name);
	}

	protected void initialize(String prefix, String name) {
		// The tag name joins prefix and name with a hyphen, e.g. prefix "mes" and name "order"
		// give "mes-order"; if getDocument returned null this call throws.
		setNode(getDocument().createElement(prefix + "-" + name));
	}

	// -- Element
	public String getName() {
		return node.getNodeName();
	}

	/**
	 * Null children are ignored; otherwise the wrapper goes into the list and its node into the
	 * DOM, keeping both in the same order.
	 */
	public DomElement addNode(DomNode child) {
		if (child != null) {
			if (children == null)
				children = new ArrayList();
			children.add(child);
			node.appendChild(child.getNode());
		}
		return this;
	}
	
	public Iterator getChildren() {
		return new DomNodeIterator(null, null);
	}


	// -- Attributes
	public void setAttribute(String name, String value) {
		if (value != null) {
			((Element) node).setAttribute(name, value);
		}
	}

	public String getAttribute(String name) {
		Attr attr = ((Element) node).getAttributeNode(name);
		return attr == null ? null : attr.getNodeValue();
	}

	public String getAttribute(String name, String def) {
		String value = getAttribute(name);
		return value == null ? def : value;
	}

	public DomElementAdapter setAttribute(String name, int value) {
		setAttribute(name, String.valueOf(value));
		return this;
	}

	public int getAttribute(String name, int def) {
		try {
			// A missing attribute passes null to parseInt, which throws, so absent and non-numeric
			// values both give def.
			return Integer.parseInt(getAttribute(name));
		} catch (Exception any) {
			return def;
		}
	}

	public DomElementAdapter setAttribute(String name, double value) {
		setAttribute(name, String.valueOf(value));
		return this;
	}

	public double getAttribute(String name, double def) {
		try {
			return Double.parseDouble(getAttribute(name));
		} catch (Exception any) {
			return def;
		}
	}

	public DomElementAdapter setAttribute(String name, boolean value) {
		setAttribute(name, String.valueOf(value));
		return this;
	}

	public boolean getAttribute(String name, boolean def) {
		try {
			// A missing attribute becomes the text of def; any stored text other than "true" in
			// any letter case parses as false.
			return Boolean.valueOf(getAttribute(name, String.valueOf(def))).booleanValue();
		} catch (Exception any) {
			return def;
		}
	}

	public Iterator getChildren(String regExp) {
		return new DomNodeIterator(regExp, null);
	}

	public Iterator getChildren(Class clazz) {
		return new DomNodeIterator(null, clazz);
	}
	
	public DomNode[] getChildrenArray(Class clazz) {
		ArrayList tmp = new ArrayList();
		Iterator c = getChildren(clazz);
		while(c.hasNext()) {
			tmp.add(c.next());
		}
		
		// The array's runtime type is clazz, so clazz must be DomNode or a subtype or the cast
		// fails.
		DomNode result[] = (DomNode[])Array.newInstance(clazz, tmp.size());
		return (DomNode[])tmp.toArray(result);
	}
	
	public DomElement getChildByClass(Class clazz) {
		Iterator<DomElement> c = getChildren(clazz);
		if(c.hasNext()) {
			return c.next();
		}
		return null;
	}

	// - Iterator Interface
	class DomNodeIterator implements Iterator {

		String regExp;
		Class clazz;
		int pos;
		int max;

		DomNodeIterator(String regExp, Class clazz) {
			this.regExp = regExp;
			this.clazz = clazz;
			pos = -1;
			// max is fixed here, so children added after the iterator is created are not visited.
			max = children == null ? 0 : children.size();
		}

		public boolean hasNext() {
			// Each hasNext call moves pos to the next match and next only reads pos, so callers
			// must call next once after each true result; a name pattern, when given, takes
			// precedence over the class filter.
			while (++pos < max) {
				DomNode check = (DomNode) children.get(pos);
				if (regExp != null) {
					if (check instanceof DomElement) {
						if (((DomElement) check).getName().matches(regExp)) {
							return true;
						}
					}
				} else {
					if (clazz != null) {
						if (clazz.isAssignableFrom(check.getClass())) {
							return true;
						}
					} else {
						return true;
					}
				}
			}
			return false;
		}

		public Object next() {
			Object result;
			result = children.get(pos);
			return result;
		}

		public void remove() {
		}
	}
}
