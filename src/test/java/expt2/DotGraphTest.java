/*
 * Tests the DotGraph component class against the stubbed runtime, whose Plot call prints its name
 * and arguments instead of computing anything. Before each test, stdout and stderr are redirected
 * into one in-memory buffer. After each test, both are restored and DotGraph.disposeAllInstances
 * is called, so instances from one test do not carry into the next. The tests cover argument
 * forms, archive locations, the input limit, main, disposal and RMI export.
 */
package expt2;

import com.mathworks.toolbox.javabuilder.MWComponentOptions;
import com.mathworks.toolbox.javabuilder.MWCtfExtractLocation;
import com.mathworks.toolbox.javabuilder.MWException;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.rmi.server.UnicastRemoteObject;
import java.util.Arrays;
import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

public class DotGraphTest {
    /**
     * Where the archive's Plot.m entry lands, relative to an extract location: the runtime stub
     * makes a folder named by the component id and writes each entry under its own name.
     */
    private static final String sExtracted = "expt2_B72D8837E922C480CB63736A22BF205F/Plot.m";

    @Rule
    public TemporaryFolder fTemp = new TemporaryFolder();

    private final ByteArrayOutputStream fOutput = new ByteArrayOutputStream();
    private PrintStream fOut;
    private PrintStream fErr;

    @Before
    public void captureOutput() {
        fOut = System.out;
        fErr = System.err;
        // Autoflush is on so each println reaches the buffer before the test reads it.
        System.setOut(new PrintStream(fOutput, true));
        // Stderr shares the same buffer, so an error message printed by main is seen in order
        // after the normal output.
        System.setErr(System.out);
    }

    @After
    public void restoreOutput() {
        System.setOut(fOut);
        System.setErr(fErr);
        DotGraph.disposeAllInstances();
    }

    @Test
    public void plotPrintsItsInputsInEachForm() throws Exception {
        DotGraph graph = new DotGraph();
        graph.Plot(new double[] {1, 2}, new double[] {3, 4});
        graph.Plot(new Object[0], new Object[] {5, 6});
        graph.Plot(Collections.emptyList(), Arrays.asList(7, 8));
        // %n gives the platform line separator, which matches what println writes.
        assertEquals(String.format("Plot [[1.0, 2.0], [3.0, 4.0]]%nPlot [5, 6]%nPlot [7, 8]%n"), fOutput.toString());
    }

    @Test
    public void directoryConstructorLoadsAndExtractsThere() throws Exception {
        File dir = fTemp.newFolder();
        // The new folder has no expt2.ctf yet, so opening the archive fails and the runtime
        // reports it as an MWException.
        assertThrows(MWException.class, () -> new DotGraph(dir.getPath()));
        // The archive packaged beside DotGraph is copied in, so the second construction can
        // extract from this folder.
        Files.copy(DotGraph.class.getResourceAsStream("expt2.ctf"), new File(dir, "expt2.ctf").toPath());
        new DotGraph(dir.getPath()).Plot(1, 2);
        assertTrue(new File(dir, sExtracted).isFile());
    }

    @Test
    public void optionsWithoutSourceUseThePackagedArchive() throws Exception {
        File dir = fTemp.newFolder();
        // The options give an extract location but a null archive source, and the test expects the
        // packaged archive to be used and extracted into dir.
        new DotGraph(new MWComponentOptions(new MWCtfExtractLocation(dir.getPath()), null)).Plot(1, 2);
        assertTrue(new File(dir, sExtracted).isFile());
    }

    @Test
    public void threeInputsAreRefused() throws Exception {
        DotGraph graph = new DotGraph();
        // Three arguments exceed Plot's input limit, so the call must throw an MWException.
        assertThrows(MWException.class, () -> graph.Plot(1, 2, 3));
    }

    @Test
    public void mainPrintsTheCallOrTheError() {
        DotGraph.main(new String[] {"1", "2"});
        // Main is expected to catch the too-many-inputs failure and print its message, which
        // arrives in the buffer through the redirected stderr.
        DotGraph.main(new String[] {"1", "2", "3"});
        String output = fOutput.toString();
        assertTrue(output, output.startsWith(String.format("Plot [1, 2]%n")));
        assertTrue(output, output.contains("Too many input arguments"));
    }

    @Test
    public void disposedInstancesRefuseToPlot() throws Exception {
        DotGraph graph = new DotGraph();
        graph.dispose();
        assertThrows(MWException.class, () -> graph.Plot(1, 2));
        DotGraph[] graphs = {new DotGraph(), new DotGraph(), new DotGraph()};
        DotGraph.disposeAllInstances();
        for (DotGraph each : graphs) {
            assertThrows(MWException.class, () -> each.Plot(1, 2));
        }
        // A second call over instances that are already disposed must not throw.
        DotGraph.disposeAllInstances();
    }

    @Test
    public void remoteInterfaceCanBeExported() throws Exception {
        DotGraphRemote remote = new DotGraphRemote() {
            public Object[] Plot(Object... rhs) {
                return rhs;
            }

            public void dispose() {
            }
        };
        // Port 0 lets RMI choose any free port; exporting fails if the interface's methods do not
        // declare RemoteException.
        UnicastRemoteObject.exportObject(remote, 0);
        // With force set to true, the object is unexported even if calls are still in progress, so
        // nothing stays listening after the test.
        UnicastRemoteObject.unexportObject(remote, true);
    }
}
