package com.garrevex.cms.ui2.viewer;

import com.garrevex.cms.ui2.viewer.toolbar.MenuRefreshListener;

/**
 * A viewer whose listeners are told to refresh or to rebuild the buttons of its toolbar areas.
 */
public interface Viewer
{
	public boolean addMenuRefresherListener(MenuRefreshListener listener);

	public boolean removeMenuRefresherListener(MenuRefreshListener listener);
}
