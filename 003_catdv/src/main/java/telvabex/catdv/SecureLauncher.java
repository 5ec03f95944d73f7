/*
 * Starts an application whose main class is named by the catdv.mainClass system property, using a
 * class loader that, for classes its parent cannot find, reads resources ending in .jad. The
 * static block records the loader of this class as the parent and loads a native library, whose
 * defineClass turns those bytes into a class tied to the given loader. main installs a new loader
 * as the thread context loader, loads the main class through it and invokes its static main with
 * the same arguments. On any failure it prints the stack trace and all system properties, then
 * shows a dialog.
 */
package telvabex.catdv;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Properties;

import javax.swing.JOptionPane;

/**
 * Launches a Java application through a class loader that reads classes from
 * .jad resources and defines them via a native library.
 */
public class SecureLauncher extends ClassLoader {

	public static final String COPYRIGHT = 
			"Copyright (C) Example Media Ltd. All rights reserved. Reverse engineering prohibited by law.\nPlease respect copyright: shoplifters will be killed and eaten!";

	public static final boolean ENABLED = false;
	
	public static final String CLASS_FILE_SUFFIX = ".jad";
	
	private static ClassLoader parentLoader;
	
	static {
		try {
			parentLoader = SecureLauncher.class.getClassLoader();
			
			// load the correct CatDV library...
			boolean is64 = System.getProperty("sun.arch.data.model", "32").equals("64");			
			boolean isMac = System.getProperty("os.name").startsWith("Mac");
			// On Mac the 32-bit library name is always used; elsewhere a library loads only if
			// catdv.dll is set, and a 64-bit JVM then gets CatDV64.
			if (isMac || System.getProperty("catdv.dll") != null) {
				if (isMac || !is64) {
					System.out.println("Load CatDV library");
					System.loadLibrary("CatDV");
				}
				else {
					System.out.println("Load CatDV64 library");
					System.loadLibrary("CatDV64");
				}
			}
		}
		catch (Throwable t) {
			// The failure is only logged, so the class still initializes, but calls to the native
			// defineClass will then fail.
			System.out.println("Failed to load CatDV native library: " + t); 
			dumpSystemProperties();
		}
	}

	public static ClassLoader getParentLoader() {
		return parentLoader;		
	}
			
	private static void dumpSystemProperties() {
		Properties ps = System.getProperties();
		ArrayList keys = new ArrayList(ps.keySet());
		Collections.sort(keys);
		for (Object obj : keys) 
			System.out.println(obj + "=" + ps.get(obj));		
	}
	
	public static void main(String[] args) {
		try {
			String mainClassName = System.getProperty("catdv.mainClass");
			SecureLauncher loader = new SecureLauncher();
			// Set before loading so code that uses the context loader also resolves classes
			// through this one.
			Thread.currentThread().setContextClassLoader(loader);
			System.out.println("Attempting to load main class " + mainClassName);
			System.out.println("lib=" + loader.findLibrary("CatDV"));
			System.out.println("args=" + args.length);
			if (mainClassName == null) throw new NullPointerException("Main class not specified");
			Class mainClass = loader.loadClass(mainClassName);
			if (mainClass == null) throw new NullPointerException("Main class not found");
			Method mainMethod = mainClass.getMethod("main", new Class[]{String[].class});
			mainMethod.invoke(null, new Object[]{args});
		}
		catch (Throwable t) {
			t.printStackTrace();
			dumpSystemProperties();
			JOptionPane.showMessageDialog(null, "Failed to launch " + t);
		}		
	}

	public static native Class defineClass(String className, byte[] classBytes, int offset, int length, ClassLoader loader);
		
	private SecureLauncher() {
		// The parent is asked first, so findClass only runs for classes the parent cannot load.
		super(parentLoader); 
	}
		
	@Override
	protected Class findClass(String className) throws ClassNotFoundException {
		try {
			// For example a.b.Main becomes the resource a/b/Main.jad; the slashed name is also
			// what the native call receives.
			className = className.replace('.', '/');			
			InputStream in = getResourceAsStream(className + CLASS_FILE_SUFFIX);		
			if (in == null) {
				System.err.println("Failed to secure load " + className);
				throw new ClassNotFoundException(className);
			}
			byte[] classBytes = readAll(in);
			in.close();
			return defineClass(className, classBytes, 0, classBytes.length, this);
		}
		catch (IOException e) {
			e.printStackTrace(); 
			throw new ClassNotFoundException(className);
		}
	}

	public static byte[] readAll(InputStream in) throws IOException {
		final ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buf = new byte[8192];
		for (;;) {
			int n = in.read(buf);
			// read returns -1 at end of stream, so this ends the loop.
			if (n <= 0) break;
			out.write(buf, 0, n);
		}
		return out.toByteArray();
	}
	
}
