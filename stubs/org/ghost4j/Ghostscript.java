/*
 * Stand-in for ghost4j's Ghostscript class (org.ghost4j:ghost4j). ghost4j cannot run on Linux
 * x86-64 here: its Windows stdcall callbacks crash the JVM or are refused by JNA. This stand-in
 * hands the same work to Debian's Ghostscript program, gs (package ghostscript), with the same
 * arguments less the first, which the Ghostscript API ignores as argv[0].
 */
package org.ghost4j;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Ghostscript {

    private static Ghostscript instance;

    public static synchronized Ghostscript getInstance() {
        if (instance == null) {
            instance = new Ghostscript();
        }
        return instance;
    }

    /** Runs gs with args[1..] and waits for it; a non-zero exit becomes a GhostscriptException. */
    public void initialize(String[] args) throws GhostscriptException {
        List<String> comando = new ArrayList<>();
        comando.add("gs");
        comando.addAll(Arrays.asList(args).subList(Math.min(1, args.length), args.length));
        try {
            Process proceso = new ProcessBuilder(comando).redirectErrorStream(true).start();
            ByteArrayOutputStream salida = new ByteArrayOutputStream();
            proceso.getInputStream().transferTo(salida);
            int codigo = proceso.waitFor();
            if (codigo != 0) {
                throw new GhostscriptException("gs terminó con código " + codigo + ": " + salida.toString().trim());
            }
        } catch (IOException e) {
            throw new GhostscriptException("no se pudo ejecutar gs: " + e.getMessage());
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new GhostscriptException("gs interrumpido");
        }
    }

    /** Each initialize() runs a gs process to its end, so there is nothing left to close. */
    public void exit() throws GhostscriptException {
    }
}
