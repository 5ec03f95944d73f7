/*
 * Callbacks a viewer fires to refresh or rebuild a toolbar area's buttons.
 */
package com.garrevex.cms.ui2.viewer.toolbar;

public interface MenuRefreshListener
{
	public void refreshToolbarButtons(MenuRefreshEvent event);

	public void rebuildToolbarButtons(MenuRefreshEvent event);
}
