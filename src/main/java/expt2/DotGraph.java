package expt2;

import com.mathworks.toolbox.javabuilder.Disposable;
import com.mathworks.toolbox.javabuilder.MWComponentOptions;
import com.mathworks.toolbox.javabuilder.MWCtfDirectorySource;
import com.mathworks.toolbox.javabuilder.MWCtfExtractLocation;
import com.mathworks.toolbox.javabuilder.MWException;
import com.mathworks.toolbox.javabuilder.internal.MWComponentInstance;
import com.mathworks.toolbox.javabuilder.internal.MWFunctionSignature;
import com.mathworks.toolbox.javabuilder.internal.MWMCR;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The <code>DotGraph</code> class provides a Java interface to the MATLAB components
 * contained in the DotGraph component archive.
 * The {@link #dispose} method <b>must</b> be called on a <code>DotGraph</code> instance when it is no longer needed to ensure that native resources allocated by this class are properly freed, and the {@link #disposeAllInstances()} method must be called when this library is no longer needed.
 * @see #dispose
 * @see #disposeAllInstances()
 */
public class DotGraph extends MWComponentInstance<DotGraph> {
    /**
     * Tracks all instances of this class to ensure their dispose method is
     * called on shutdown.
     */
    private static final Set<Disposable> sInstances = new HashSet<Disposable>();

    /**
     * Constructs a new instance of the <code>DotGraph</code> class.
     */
    public DotGraph() throws MWException {
        // Uses the factory's default options, which extract the archive to the cache and locate it
        // through this package's class loader.
        this(Expt2MCRFactory.newInstance());
    }

    /**
     * Every public constructor funnels here, so each instance is registered for
     * disposeAllInstances.
     */
    private DotGraph(MWMCR mcr) throws MWException {
        super(mcr);
        // add this to sInstances
        synchronized(DotGraph.class) {
            sInstances.add(this);
        }
    }

    /**
     * The same directory serves as both the extraction target and the archive source.
     */
    private static MWComponentOptions getPathToComponentOptions(String path) {
        return new MWComponentOptions(new MWCtfExtractLocation(path), new MWCtfDirectorySource(path));
    }

    /**
     * Constructs a new instance of the <code>DotGraph</code> class, extracting
     * and loading the component archive from the given directory.
     * @param pathToComponent Directory containing the component archive.
     */
    public DotGraph(String pathToComponent) throws MWException {
        this(Expt2MCRFactory.newInstance(getPathToComponentOptions(pathToComponent)));
    }

    /**
     * Constructs a new instance of the <code>DotGraph</code> class. Use this
     * constructor to specify the options required to instantiate this component.
     * @param componentOptions Options specific to the component.
     */
    public DotGraph(MWComponentOptions componentOptions) throws MWException {
        this(Expt2MCRFactory.newInstance(componentOptions));        
    }
                
    /**
     * Frees native resources associated with this object
     */
    @Override
    public void dispose() {
        // The finally block unregisters the instance even if the native dispose throws, so
        // disposeAllInstances never sees it again.
        try {
            super.dispose();
        } finally {
            synchronized(DotGraph.class) {
                sInstances.remove(this);
            }
        }
    }

    /**
     * Runs the <code>Plot</code> MATLAB function as the component's main
     * entry point.
     * @param argv 	Arguments to MATLAB function
     */
    public static void main(String[] argv) {
        // Any failure, including errors, is printed rather than rethrown, so callers of main do
        // not see an exception.
        try {
            MWMCR mcr = Expt2MCRFactory.newInstance();
            mcr.runMain( sPlotSignature, argv);
            mcr.dispose();
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }
    
    /**
     * Calls dispose method for each outstanding instance of this class.
     */
    public static void disposeAllInstances()
    {
        synchronized(DotGraph.class) {
            for (Disposable d:sInstances.toArray(new Disposable[0])) {
                d.dispose();
            }
            sInstances.clear();
        }
    }

    /**
     * Plot returns nothing and takes at most two fixed inputs, with no varargin or varargout.
     */
    private static final MWFunctionSignature sPlotSignature =
        new MWFunctionSignature(/* max outputs = */           0,
                                /* has varargout = */        false,
                                /* function name = */        "Plot",
                                /* max inputs = */           2,
                                /* has varargin = */         false);

    public void Plot(List lhs, List rhs) throws MWException {
        fMCR.invoke(lhs, rhs, sPlotSignature);
    }

    public void Plot(Object[] lhs, Object[] rhs) throws MWException {
        fMCR.invoke(Arrays.asList(lhs), Arrays.asList(rhs), sPlotSignature);
    }

    /**
     * The rhs arguments are passed through getRhsCompat with the Plot signature before the call.
     */
    public Object[] Plot(Object... rhs) throws MWException {
        // The output array has length zero because the signature allows no outputs, so this method
        // always returns an empty array.
        Object[] lhs = new Object[0];
        fMCR.invoke(Arrays.asList(lhs), 
                    MWMCR.getRhsCompat(rhs, sPlotSignature), 
                    sPlotSignature);
        return lhs;
    }

}
