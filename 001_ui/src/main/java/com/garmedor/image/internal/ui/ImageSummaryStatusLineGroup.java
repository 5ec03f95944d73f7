/*
 * Fills the status line with an item per Role that shows that image's width x height, then a
 * "delta" item with the view's count of differing pixels. The items are added in that order, LEFT,
 * RIGHT, delta, and each id is the role name or "delta" followed by the suffix.
 */
package com.garmedor.image.internal.ui;

import com.garmedor.script.Role;
import com.garmedor.ui.DeltaView;
import com.garmedor.ui.SummaryStatusLineGroup;

import org.eclipse.jface.action.IStatusLineManager;
import org.eclipse.swt.graphics.ImageData;
import org.eclipse.swt.widgets.Shell;

/** Shows each image's size and the number of pixels that differ. */
public class ImageSummaryStatusLineGroup extends SummaryStatusLineGroup {

	public ImageSummaryStatusLineGroup(Shell shell, IStatusLineManager actionBars, String suffix) {
		super(shell, actionBars, suffix);
	}

	@Override
	public void fill(DeltaView view) {
		// Only an ImageDeltaView can be filled; any other DeltaView fails here with a
		// ClassCastException.
		ImageDeltaView idView= (ImageDeltaView)view;
		for (Role role : Role.values()) {
			ImageData image= idView.contentArea(role).image();
			// A 4x3 left image gives the text "LEFT: 4x3".
			addItem(role.name(), role + ": " + image.width + "x" + image.height); //$NON-NLS-1$ //$NON-NLS-2$
		}
		addItem("delta", idView.differingPixels() + " differing pixels"); //$NON-NLS-1$ //$NON-NLS-2$
	}
}
