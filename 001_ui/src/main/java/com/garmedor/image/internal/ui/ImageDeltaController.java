/*
 * Adapts a delta action controller to an image comparison view. It supplies image-specific summary
 * status panels, registers a "show in" action, and attaches one context menu to the scrollable of
 * every role's content area. The menu is rebuilt each time it opens. view() narrows the inherited
 * view to ImageDeltaView, which the menu and action code use.
 */
package com.garmedor.image.internal.ui;

import com.garmedor.script.Role;
import com.garmedor.ui.CompareAsMenu;
import com.garmedor.ui.DeltaActionController;
import com.garmedor.ui.SummaryStatusLineGroup;
import com.garmedor.ui.UIMsg;
import com.garmedor.ui.actions.ShowInAction;

import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.action.Separator;
import org.eclipse.swt.widgets.Control;

/**
 * Delta programmatic controller
 */
public class ImageDeltaController extends DeltaActionController {

	protected SummaryStatusLineGroup createSummaryPanels() {
		return new ImageSummaryStatusLineGroup(window().getShell(),
			getActionBars(), statusLineContributionSuffix());
	}

	protected void fillContextMenu(IMenuManager manager) {
		manager.add(new Separator());
		addMenu(manager, "showIn"); //$NON-NLS-1$
		CompareAsMenu.fill(manager, view());
	}

	/**
	 * <p>Installs the context menu on the scrollable of each role's content area.</p>
	 *
	 * @see #fillContextMenu(IMenuManager)
	 */
	public void installContextMenu() {
		MenuManager imgMenu= new MenuManager("#ImageMenu");
		// The menu is emptied before every showing, so the listener below refills it each time
		// instead of adding entries again.
		imgMenu.setRemoveAllWhenShown(true);
		imgMenu.addMenuListener(manager -> fillContextMenu(manager));
		ImageDeltaView idView= view();
		for (Role role : Role.values()) {
								  //images' menu is on scrollable
			Control control= idView.contentArea(role).scrollable();
			control.setMenu(imgMenu.createContextMenu(control));
		}
	}

	/** @see #view() */
	@Override
	protected void makeActions() {
		super.makeActions();
		addAction(new ShowInAction(view(), UIMsg.constructedKeyBundle()));
	}

	@Override
	public ImageDeltaView view() {
		// The inherited view must be an ImageDeltaView, or this cast throws ClassCastException.
		return (ImageDeltaView)super.view();
	}
}
