package com.garmedor.script;

/** The sides of a delta. */
public enum Role {
	LEFT, RIGHT
}
