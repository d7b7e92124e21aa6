/*
 * Checks that StringSerializer writes text byte for byte and reads a file back with each line
 * ending in the platform separator. It also checks that reading a missing file throws
 * FileNotFoundException. Each test works in a JUnit temporary folder.
 */
package com.dorraren.ctk.io;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.FileNotFoundException;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class StringSerializerTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void savesExactlyTheText() throws Exception {
		File file = new File(this.folder.getRoot(), "saved.txt");
		StringSerializer.saveToFile("one\ntwo", file.getPath());
		assertEquals("one\ntwo", new String(Files.readAllBytes(file.toPath())));
	}

	@Test
	public void loadsEveryLineWithTheLineSeparator() throws Exception {
		String sep = System.getProperty("line.separator");
		File file = this.folder.newFile("lines.txt");
		Files.write(file.toPath(), "one\ntwo".getBytes());
		// The file has no trailing newline, yet the result ends in one: "one\ntwo" reads as
		// "one"+sep+"two"+sep, and an empty file reads as "".
		assertEquals("one" + sep + "two" + sep, StringSerializer.loadFromFile(file.getPath()));
		assertEquals("", StringSerializer.loadFromFile(this.folder.newFile("empty.txt").getPath()));
	}

	@Test(expected = FileNotFoundException.class)
	public void loadingAMissingFileThrows() throws Exception {
		StringSerializer.loadFromFile(new File(this.folder.getRoot(), "missing.txt").getPath());
	}
}
