package com.garmedor.ui;

import com.garmedor.script.Role;

import java.io.File;

/** The base of a delta view: the two compared files, one per Role. */
public abstract class DeltaView {

	private final File[] files;

	protected DeltaView(File... files) {
		this.files= files;
	}

	public File file(Role role) {
		return files[role.ordinal()];
	}
}
