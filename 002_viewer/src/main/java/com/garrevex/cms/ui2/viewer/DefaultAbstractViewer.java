/*
 * Holds a viewer's menu-refresh listeners; subclasses call fireMenuRefresh or fireMenuRebuild, and
 * each listener, in registration order, gets a fresh event naming this viewer and the toolbar
 * area.
 */
package com.garrevex.cms.ui2.viewer;

import com.garrevex.cms.ui2.viewer.toolbar.MenuRefreshEvent;
import com.garrevex.cms.ui2.viewer.toolbar.MenuRefreshListener;
import com.garrevex.cms.ui2.viewer.toolbar.ViewerToolbarArea;

import java.util.ArrayList;

public abstract class DefaultAbstractViewer implements Viewer
{
	/**
	 * Duplicates are kept, so a listener added twice is notified twice per fire.
	 */
	private ArrayList<MenuRefreshListener> menuRefreshListeners = new ArrayList<MenuRefreshListener>();
	
	public void fireMenuRefresh(ViewerToolbarArea areaToRefresh)
	{
		// Adding or removing listeners from inside a callback makes this loop throw
		// ConcurrentModificationException.
		for(MenuRefreshListener menuRefresher : menuRefreshListeners)
		{
			menuRefresher.refreshToolbarButtons(new MenuRefreshEvent(this, areaToRefresh));
		}
	}
	
	public void fireMenuRebuild(ViewerToolbarArea areaToRefresh)
	{
		for(MenuRefreshListener menuRefresher : menuRefreshListeners)
		{
			menuRefresher.rebuildToolbarButtons(new MenuRefreshEvent(this, areaToRefresh));
		}
	}

	@Override
	public boolean addMenuRefresherListener(MenuRefreshListener listener)
	{
		return(menuRefreshListeners.add(listener));
	}

	@Override
	public boolean removeMenuRefresherListener(MenuRefreshListener listener)
	{
		// Drops only the first equal entry and returns false if none matched.
		return(menuRefreshListeners.remove(listener));
	}
}
