package expt2;

import com.mathworks.toolbox.javabuilder.MWComponentOptions;
import com.mathworks.toolbox.javabuilder.MWCtfClassLoaderSource;
import com.mathworks.toolbox.javabuilder.MWCtfExtractLocation;
import com.mathworks.toolbox.javabuilder.MWException;
import com.mathworks.toolbox.javabuilder.internal.MWMCR;

/**
 * A factory class for creating new MCR instances.
 * @see com.mathworks.toolbox.javabuilder.Disposable
  * @see com.mathworks.toolbox.javabuilder.internal.MWMCR
 */
public class Expt2MCRFactory
{
    /**
     * Component name.
     */
    private static final String sComponentName = "expt2";

    /** Component identifier. */
    private static final String sComponentId = "expt2_B72D8837E922C480CB63736A22BF205F";

    /** Component's default options for creating a new MCR instance. */
    private static final MWComponentOptions sDefaultComponentOptions =
        new MWComponentOptions(MWCtfExtractLocation.EXTRACT_TO_CACHE,
                               new MWCtfClassLoaderSource(Expt2MCRFactory.class)
                               );


    /* Keep Expt2MCRFactory from ever being instantiated. */
    private Expt2MCRFactory() {
    }


    /**
     * Initializes a new MCR instance using the provided options for locating
     * and initializing the corresponding CTF archive.  If the options have
     * a null CTF source, then the default component options' source will be used
     * in its place.
     */
    public static MWMCR newInstance(MWComponentOptions componentOptions) throws MWException {
        // A null componentOptions throws NullPointerException here.
        if (null == componentOptions.getCtfSource()) {
            // setCtfSource is called on a new options object rather than on the caller's, which
            // keeps the caller's options as they were.
            componentOptions = new MWComponentOptions(componentOptions);
            componentOptions.setCtfSource(sDefaultComponentOptions.getCtfSource());
        }
        // Each call creates a separate MCR instance, and the caller must dispose of it.
        return MWMCR.newInstance(componentOptions, 
                Expt2MCRFactory.class, sComponentName, 
                sComponentId, new int[]{9,0,0}
                );
    }


    /**
     * The defaults extract the archive to the cache and load it through this class's class loader.
     */
    public static MWMCR newInstance() throws MWException {
        return newInstance(sDefaultComponentOptions);
    }

}
