/*
 * Saves a string to a named file and loads a file back as one string. The reader and writer are
 * given no charset, so the platform default encoding applies. Loading rebuilds the text line by
 * line, ending each line with EnvironmentUtils.getLineSeparator().
 */
package com.dorraren.ctk.io;

import com.dorraren.ctk.common.EnvironmentUtils;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;

public class StringSerializer {

	/**
	 * Overwrites any existing content; flushing inside try sends the buffered text to the file
	 * before the streams close.
	 */
	public static void saveToFile(String content, String paramsFileName)
			throws IOException {
		DataOutputStream dos = null;
		BufferedWriter bw = null;
		try {
			dos = new DataOutputStream(new FileOutputStream(new File(
					paramsFileName)));
			bw = new BufferedWriter(new OutputStreamWriter(dos));
			bw.write(content);
			bw.flush();
		} finally {
			ResourceUtils.close(dos);
			ResourceUtils.close(bw);
		}
	}

	public static String loadFromFile(String paramsFileName) throws IOException {
		DataInputStream dis = null;
		BufferedReader br = null;
		try {
			dis = new DataInputStream(new FileInputStream(
					new File(paramsFileName)));
			br = new BufferedReader(new InputStreamReader(dis));

			String str = null;
			StringBuffer buf = new StringBuffer();
			// readLine strips each line ending, so "a\r\nb" loads as "a", separator, "b",
			// separator; an empty file yields "".
			do {
				str = br.readLine();
				if (null != str) {
					buf.append(str).append(EnvironmentUtils.getLineSeparator());
				}
			} while (null != str);

			return buf.toString();
		} finally {
			ResourceUtils.close(dis);
			ResourceUtils.close(br);
		}
	}
}
