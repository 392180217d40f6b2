/*
 * Stand-in for the MyDoggy docking library (org.noos.xing.mydoggy), which Maven Central does not
 * serve: a plain Swing replacement with only the members the parts call.
 */
package org.noos.xing.mydoggy;

/** Places content next to other content (or next to everything, when none is named). */
public class MultiSplitConstraint {

	private final Content content;
	private final AggregationPosition position;

	public MultiSplitConstraint(AggregationPosition position) {
		this(null, position);
	}

	public MultiSplitConstraint(Content content, AggregationPosition position) {
		this.content = content;
		this.position = position == null ? AggregationPosition.DEFAULT : position;
	}

	public Content getContent() {
		return content;
	}

	public AggregationPosition getAggregationPosition() {
		return position;
	}
}
