/*
 * Wraps a read-only RandomAccessFile that is opened in the constructor; a missing or unreadable
 * file throws FileNotFoundException.
 */
package app.io;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.RandomAccessFile;

public class FileAccess {

    public final RandomAccessFile mFile;

    public FileAccess(File file) throws FileNotFoundException {

        mFile = new RandomAccessFile(file, "r");
    }
}
