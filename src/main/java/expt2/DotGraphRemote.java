package expt2;

import com.mathworks.toolbox.javabuilder.pooling.Poolable;

import java.rmi.RemoteException;

/**
 * The <code>DotGraphRemote</code> interface provides a Java RMI-compliant interface to the MATLAB
 * components contained in the DotGraph component archive.
 */
public interface DotGraphRemote extends Poolable {
    /**
     * Provides the standard interface for calling the <code>Plot</code>
     * MATLAB function with 2 input arguments.  
     *   
     * @param rhs The inputs to the MATLAB function
     * @return Array containing the function outputs.
     */
    public Object[] Plot(Object... rhs) throws RemoteException;
    
    /**                     
    * Frees native resources associated with remote server object
    */
    public void dispose() throws RemoteException;
}
