package utils;

import java.io.File;

/**
 * Takes files and leaves folders out.
 */
public class FileFilter implements java.io.FileFilter {

    @Override
    public boolean accept(File file) {
        return file.isFile();
    }
}
