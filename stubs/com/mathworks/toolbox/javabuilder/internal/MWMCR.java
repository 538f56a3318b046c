// Stands in for the MATLAB Runtime's Java API, which can't be had here.
// It unzips the archive and, in place of running a compiled function, prints the call.
package com.mathworks.toolbox.javabuilder.internal;

import com.mathworks.toolbox.javabuilder.MWComponentOptions;
import com.mathworks.toolbox.javabuilder.MWException;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class MWMCR {
    private final File fDirectory;
    private boolean fDisposed;

    private MWMCR(File directory) {
        fDirectory = directory;
    }

    /** Extracts the archive into a folder named by the component id under the extract location. */
    public static MWMCR newInstance(MWComponentOptions options, Class<?> cls, String componentName,
                                    String componentId, int[] version) throws MWException {
        File directory = new File(options.getExtractLocation().getPath(), componentId);
        try (ZipInputStream zip = new ZipInputStream(options.getCtfSource().open(componentName))) {
            directory.mkdirs();
            for (ZipEntry entry; (entry = zip.getNextEntry()) != null; ) {
                if (!entry.isDirectory()) {
                    Files.copy(zip, new File(directory, entry.getName()).toPath(), StandardCopyOption.REPLACE_EXISTING);
                }
            }
        } catch (IOException e) {
            throw new MWException("Cannot read the component archive: " + e.getMessage());
        }
        return new MWMCR(directory);
    }

    public void invoke(List lhs, List rhs, MWFunctionSignature signature) throws MWException {
        if (fDisposed) {
            throw new MWException("The component has been disposed");
        }
        if (!new File(fDirectory, signature.fName + ".m").isFile()) {
            throw new MWException("Undefined function " + signature.fName + " in " + fDirectory);
        }
        if (rhs.size() > signature.fMaxInputs && !signature.fHasVarargin) {
            throw new MWException("Too many input arguments");
        }
        if (lhs.size() > signature.fMaxOutputs && !signature.fHasVarargout) {
            throw new MWException("Too many output arguments");
        }
        // Unlike the MATLAB Runtime, which returns outputs through lhs, this stub leaves lhs
        // untouched.
        System.out.println(signature.fName + " " + Arrays.deepToString(rhs.toArray()));
    }

    public void runMain(MWFunctionSignature signature, String[] args) throws MWException {
        invoke(Collections.emptyList(), Arrays.asList(args), signature);
    }

    public static List getRhsCompat(Object[] rhs, MWFunctionSignature signature) {
        return rhs == null ? Collections.emptyList() : Arrays.asList(rhs);
    }

    public void dispose() {
        fDisposed = true;
    }
}
