/*
 * Reads and writes whole text files as single strings, and the path-string overloads delegate to
 * the File versions.
 */
package me.coconut.open.jlb.memory.savingNreading;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Scanner;

public class FileText {
	public static String read(File file) {
		try {
		String data = "";
		Scanner scan = new Scanner(file);
		while(scan.hasNextLine()) {
			data += scan.nextLine();
			// Puts CRLF only between lines, so a line break at the very end of the file is not
			// kept.
			if(scan.hasNextLine()) {
				data += "\r\n";
			}
		}
		scan.close();
		return data;
		} catch (Exception e) {
			return null;
		}
	}
	public static String read(String file) {
		return read(new File(file));
	}
	public static void save(File file, String data) throws IOException {
		// FileWriter replaces any existing content of the file.
		FileWriter writ = new FileWriter(file);
		try {
			writ.write(data);
		} finally {
			writ.close();
		}
	}
	public static void save(String file, String data) throws IOException {
		save(new File(file), data);
	}
}
