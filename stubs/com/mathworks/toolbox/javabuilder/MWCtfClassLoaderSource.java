// Stands in for the MATLAB Runtime's Java API, which can't be had here.
package com.mathworks.toolbox.javabuilder;

import java.io.FileNotFoundException;
import java.io.InputStream;

/** Reads the archive as a resource beside the given class. */
public class MWCtfClassLoaderSource implements MWCtfSource {
    private final Class<?> fClass;

    public MWCtfClassLoaderSource(Class<?> cls) {
        fClass = cls;
    }

    public InputStream open(String componentName) throws FileNotFoundException {
        InputStream in = fClass.getResourceAsStream(componentName + ".ctf");
        if (in == null) {
            throw new FileNotFoundException(componentName + ".ctf beside " + fClass.getName());
        }
        return in;
    }
}
