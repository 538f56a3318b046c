// Stands in for the MATLAB Runtime's Java API, which can't be had here.
package com.mathworks.toolbox.javabuilder;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;

/** Reads the archive from the given directory. */
public class MWCtfDirectorySource implements MWCtfSource {
    private final String fDirectory;

    public MWCtfDirectorySource(String directory) {
        fDirectory = directory;
    }

    public InputStream open(String componentName) throws FileNotFoundException {
        return new FileInputStream(new File(fDirectory, componentName + ".ctf"));
    }
}
