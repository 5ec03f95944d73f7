package com.garrevex.cms.ui2.viewer.toolbar;

import com.garrevex.cms.ui2.viewer.Viewer;

/** Tells a listener which viewer fired and which of its toolbar areas to refresh. */
public class MenuRefreshEvent
{
	private final Viewer viewer;
	private final ViewerToolbarArea area;

	public MenuRefreshEvent(Viewer viewer, ViewerToolbarArea area)
	{
		this.viewer = viewer;
		this.area = area;
	}

	public Viewer getViewer()
	{
		return(viewer);
	}

	public ViewerToolbarArea getArea()
	{
		return(area);
	}
}
