// Stands in for the MATLAB Runtime's Java API, which can't be had here.
package com.mathworks.toolbox.javabuilder;

import java.io.File;

public class MWCtfExtractLocation {
    public static final MWCtfExtractLocation EXTRACT_TO_CACHE =
        new MWCtfExtractLocation(new File(System.getProperty("java.io.tmpdir"), "ctfcache").getPath());

    private final String fPath;

    public MWCtfExtractLocation(String path) {
        fPath = path;
    }

    public String getPath() {
        return fPath;
    }
}
