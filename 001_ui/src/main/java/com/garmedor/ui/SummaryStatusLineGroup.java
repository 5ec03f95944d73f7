package com.garmedor.ui;

import org.eclipse.jface.action.IStatusLineManager;
import org.eclipse.jface.action.StatusLineContributionItem;
import org.eclipse.swt.widgets.Shell;

/** Status line items, their ids ending in a suffix, that show the summary of a delta. */
public abstract class SummaryStatusLineGroup {

	private final IStatusLineManager actionBars;
	private final String suffix;

	protected SummaryStatusLineGroup(Shell shell, IStatusLineManager actionBars, String suffix) {
		this.actionBars= actionBars;
		this.suffix= suffix;
	}

	/** Adds an item that shows the text, its id the name followed by the suffix. */
	protected void addItem(String name, String text) {
		StatusLineContributionItem item= new StatusLineContributionItem(name + suffix, text.length() + 2);
		item.setText(text);
		actionBars.add(item);
	}

	/** Fills the items from the view. */
	public abstract void fill(DeltaView view);
}
