/*
 * Runs the launcher in a child JVM and checks its combined output. A compiled Hello class, renamed
 * from .class to .jad, must run with its arguments through a class loader whose class is the
 * launcher itself. Without a main class property, or with no matching .jad, the launcher must
 * print an error.
 */
package telvabex.catdv;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import javax.tools.ToolProvider;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class SecureLauncherTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/** Runs the launcher in a child JVM on the built classes, the .jad folder and the built native stand-in. */
	private String launch(String... options) throws Exception {
		// The temporary folder is on the class path so that Hello.jad can be found as a resource
		// there. Headless mode lets the child run without a display.
		List<String> command = new ArrayList<String>(List.of(System.getProperty("java.home") + "/bin/java",
				"-cp", "target/classes" + File.pathSeparator + folder.getRoot(), "-Dcatdv.dll=yes",
				"-Djava.library.path=target", "-Djava.awt.headless=true"));
		command.addAll(List.of(options));
		// Merges stderr into stdout so that the error messages appear in the returned output.
		Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
		// Reads the whole output before waiting, so that the child cannot block on a full pipe.
		String output = new String(process.getInputStream().readAllBytes());
		process.waitFor();
		return output;
	}

	@Test
	public void launchesMainClassFromJadResource() throws Exception {
		File source = folder.newFile("Hello.java");
		Files.writeString(source.toPath(), "public class Hello { public static void main(String[] args) { System.out.println("
				+ "String.join(\",\", args) + \" by \" + Hello.class.getClassLoader().getClass().getName()); } }");
		// Needs a JDK, since ToolProvider has no compiler on a bare runtime; 0 means the compile
		// succeeded.
		assertEquals(0, ToolProvider.getSystemJavaCompiler().run(null, null, null, "-d", folder.getRoot().getPath(), source.getPath()));
		// After the rename no Hello.class remains, so the default class loader cannot find Hello
		// and only the launcher can load it.
		assertTrue(new File(folder.getRoot(), "Hello.class").renameTo(new File(folder.getRoot(), "Hello.jad")));
		String output = launch("-Dcatdv.mainClass=Hello", "telvabex.catdv.SecureLauncher", "a", "b");
		assertTrue(output, output.contains("a,b by telvabex.catdv.SecureLauncher"));
	}

	@Test
	public void reportsMissingMainClassNameAndMissingJad() throws Exception {
		assertTrue(launch("telvabex.catdv.SecureLauncher").contains("Main class not specified"));
		assertTrue(launch("-Dcatdv.mainClass=Missing", "telvabex.catdv.SecureLauncher").contains("Failed to secure load Missing"));
	}
}
