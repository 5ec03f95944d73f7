package com.garrevex.cms.ui2.viewer.toolbar;

/** The toolbar areas of a viewer. */
public enum ViewerToolbarArea
{
	TOP, BOTTOM
}
