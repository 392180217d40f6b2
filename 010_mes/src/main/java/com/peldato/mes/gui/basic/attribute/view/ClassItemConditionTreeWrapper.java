package com.peldato.mes.gui.basic.attribute.view;

import com.peldato.gui.feature.IconEnabled;
import com.peldato.gui.feature.ToolTipEnabled;
import com.peldato.mes.core.domain.entity.GloAttributeClassItemConditionDO;
import com.peldato.resource.ResourceIcon;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.ResourceString;

import java.util.function.Function;

/**
 * The classification item condition tree wrapper.
 */
public class ClassItemConditionTreeWrapper extends TreeWrapper<GloAttributeClassItemConditionDO> implements IconEnabled<ClassItemConditionTreeWrapper>, ToolTipEnabled<ClassItemConditionTreeWrapper> {

	private static final long serialVersionUID = -2699709997206131739L;

	/**
	 * Each constant holds a resource id for an image and a resource id for a tooltip.
	 */
	public enum Type {

		INHERITED(76252, 96668),
		NEW(76253, 96669),
		OVERWRITTEN(76255, 96670),
		OVERWRITTEN_DISABLED(76254, 96671);

		private int imageId;
		private int toolTipId;

		/**
		 * The constructor.
		 *
		 * @param imageId image id
		 * @param toolTipId tooltip id
		 */
		Type(final int imageId, final int toolTipId) {

			this.imageId = imageId;
			this.toolTipId = toolTipId;
		}

		/**
		 * Getter for <i>imageId</i>.
		 *
		 * @return rc
		 */
		public int getImageId() {

			return imageId;
		}

		/**
		 * Getter for <i>toolTipId</i>.
		 *
		 * @return rc
		 */
		public int getToolTipId() {

			return toolTipId;
		}
	}

	/**
	 * the type of the assigned item condition.
	 */
	private Type type;


	/**
	 * The constructor.
	 *
	 * @param classItemConditionDO class item condition
	 * @param stringRepresentation to string function
	 */
	public ClassItemConditionTreeWrapper(final GloAttributeClassItemConditionDO classItemConditionDO,
			final Function<GloAttributeClassItemConditionDO, String> stringRepresentation) {

		super(classItemConditionDO, stringRepresentation);

	}

	/**
	 * Setter for <i>type</i>.
	 *
	 * @param type the type
	 */
	public ClassItemConditionTreeWrapper setType(final Type type) {

		this.type = type;

		return this;
	}

	/**
	 * Getter for <i>type</i>.
	 *
	 * @return rc
	 */
	public Type getType() {

		return type;
	}

	/**
	 * Does nothing, so an icon passed in is ignored and the wrapper is returned for chaining.
	 */
	@Override
	public ClassItemConditionTreeWrapper setIcon(final ResourceIcon icon) {

		return this;
	}

	/**
	 * Does nothing; the tooltip always comes from the type through getToolTip().
	 */
	@Override
	public ClassItemConditionTreeWrapper setToolTip(final ResourceString toolTip) {

		return this;
	}

	public String getToolTip() {

		// Throws a NullPointerException if setType was never called, because type starts out null.
		return ResourcePool.getInstance().getString(getType().getToolTipId());
	}
}
