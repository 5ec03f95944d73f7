package com.garmedor.ui;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.IStatusLineManager;
import org.eclipse.jface.window.ApplicationWindow;

/** The base controller of a delta view shown in a window: its actions and its summary panels. */
public abstract class DeltaActionController {

	private final Map<String, IAction> actions= new HashMap<>();
	private ApplicationWindow window;
	private IStatusLineManager actionBars;
	private DeltaView view;

	/** Sets the controller going on the window that shows the view, and on the window's status line manager. */
	public void init(ApplicationWindow window, IStatusLineManager actionBars, DeltaView view) {
		this.window= window;
		this.actionBars= actionBars;
		this.view= view;
		makeActions();
		createSummaryPanels().fill(view);
		actionBars.update(true);
	}

	public ApplicationWindow window() {
		return window;
	}

	public DeltaView view() {
		return view;
	}

	public IStatusLineManager getActionBars() {
		return actionBars;
	}

	/** The end of the summary items' ids. */
	protected String statusLineContributionSuffix() {
		return ".summary"; //$NON-NLS-1$
	}

	/** Registers the actions; the base has none. */
	protected void makeActions() {
	}

	protected void addAction(IAction action) {
		actions.put(action.getId(), action);
	}

	protected void addMenu(IMenuManager manager, String id) {
		manager.add(actions.get(id));
	}

	protected abstract SummaryStatusLineGroup createSummaryPanels();
}
