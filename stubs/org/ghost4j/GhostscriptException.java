/*
 * Stand-in for ghost4j's GhostscriptException: the failure of a Ghostscript run, carrying what
 * gs printed. See Ghostscript.java for why ghost4j itself is not used.
 */
package org.ghost4j;

public class GhostscriptException extends Exception {

    public GhostscriptException(String message) {
        super(message);
    }
}
