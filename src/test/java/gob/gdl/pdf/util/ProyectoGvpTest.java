/*
 * Saves a project with figures, free text and undo stacks to a .gvp through
 * Tools.guardaFormaExtensionGVP, then clears the working .temp folder. It unpacks the archive and
 * reopens it through abrirFormaExtensionGVP, into new maps. The checks cover the PDF, each
 * figure's geometry, colours and label, the free text, and that the undo stacks hold the very
 * objects reopened. A last step shows that a JSON file that cannot be written makes the save
 * throw.
 */
package gob.gdl.pdf.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import gob.gdl.pdf.Pruebas;
import gob.gdl.pdf.figuras.Figura;
import gob.gdl.pdf.figuras.Rectangulo;

import java.awt.Color;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Stack;

import org.junit.Test;

/** A project saved as .gvp and opened again. */
public class ProyectoGvpTest {

    @Test
    public void unProyectoGuardadoSeAbreIgual() throws Exception {
        // The working folder under user.dir, where the page images and the unpacked project go.
        String temp = System.getProperty("user.dir") + File.separator + ".temp" + File.separator;
        File pdf = Pruebas.pdf("proyecto.pdf", "Hoja uno", "Hoja dos");
        Tools.createPdfToImage(pdf.getPath(), 1);
        Rectangulo primero = new Rectangulo(72, 100, 200, 30, Color.BLACK, Color.WHITE, 2, GuardarPDFTemporalTest.etiqueta(1, 75, 112, 1, 2));
        Rectangulo segundo = new Rectangulo(72, 200, 150, 20, Color.RED, new Color(10, 20, 30), 1, GuardarPDFTemporalTest.etiqueta(135, 75, 212, 0, 1));
        // Has no fill and no label, to show that both come back as null.
        Rectangulo sinRellenoNiTexto = new Rectangulo(300, 400, 40, 40, Color.BLACK, null, 1, null);
        Texto libre = new Texto("Nota libre", "Times", 2, 14, Color.BLUE, 50, 300);
        Map<Integer, LinkedList<Figura>> mapFigura = new HashMap<>(Map.of(0, new LinkedList<>(List.of(primero, segundo, sinRellenoNiTexto))));
        Map<Integer, LinkedList<Texto>> mapTexto = new HashMap<>(Map.of(1, new LinkedList<>(List.of(libre))));
        // Pushed segundo then primero, so index 0 holds segundo.
        Stack<Object> pila = new Stack<>();
        pila.push(segundo);
        pila.push(primero);
        Stack<Object> pilaTexto = new Stack<>();
        pilaTexto.push(libre);
        // Stack key 0 pairs with the figures of page 0, and key 1 with the text of page 1.
        Map<Integer, Stack> mapStack = new HashMap<>(Map.of(0, pila, 1, pilaTexto));
        File carpeta = Files.createTempDirectory(new File("").getAbsoluteFile().toPath(), "gvp").toFile();
        File gvp = new File(carpeta, "proyecto.gvp");
        assertTrue(Tools.guardaFormaExtensionGVP(2, 2, gvp.getPath(), mapFigura, mapTexto, mapStack, new HashMap<>()));

        // Empties .temp, so everything that is reopened must come from the archive.
        Tools.borrarArchivos(temp);
        // Unpacked into user.dir, so the archive's entries land back in .temp.
        Tools.descomprimir(gvp.getPath(), System.getProperty("user.dir"));
        Map<Integer, LinkedList<Figura>> figuras = new HashMap<>();
        Map<Integer, LinkedList<Texto>> textos = new HashMap<>();
        Map<Integer, Stack> pilas = new HashMap<>();
        // For this two-page project the result is 2. The first argument, 5, becomes the name
        // prefix of the rebuilt PDF, 5temp.pdf.
        assertEquals(2, Tools.abrirFormaExtensionGVP(5, figuras, textos, pilas, new HashMap<>()));
        assertEquals("Hoja uno\nHoja dos", Pruebas.texto(new File(temp + "5temp.pdf")).trim());

        // Index 1 is segundo.
        Rectangulo abierto = (Rectangulo) figuras.get(0).get(1);
        assertEquals(72.0, abierto.getInicio().getX(), 0);
        assertEquals(200.0, abierto.getInicio().getY(), 0);
        assertEquals(150, abierto.getAnchoOriginal());
        assertEquals(20, abierto.getAlto());
        assertEquals(1, abierto.getTamanhio());
        assertEquals(Color.RED, abierto.getColorBorde());
        assertEquals(new Color(10, 20, 30), abierto.getColorRelleno());
        assertEquals("ELIMINADO 135", abierto.getTexto().getContenidoTexto());
        assertEquals(212, abierto.getTexto().getPosicionInicialY());
        // The counts (0, 1) from etiqueta survive, along with the singular "renglón".
        assertEquals(List.of(0, 1), List.of(abierto.getTexto().getIntRenglon()[0], abierto.getTexto().getIntRenglon()[1]));
        assertEquals("renglón", abierto.getTexto().getVchDescripcioRenglon()[1]);
        Rectangulo sinNada = (Rectangulo) figuras.get(0).get(2);
        // The X of getInicio is a double and getAncho an int, so the list compares 300.0 and 40 by
        // type as well as value.
        assertEquals(List.of(300.0, 40), List.of(sinNada.getInicio().getX(), sinNada.getAncho()));
        assertNull(sinNada.getColorRelleno());
        assertNull(sinNada.getTexto());

        Texto texto = textos.get(1).get(0);
        assertEquals(List.of("Nota libre", "Times", 2, 14, Color.BLUE, 50, 300), List.of(texto.getContenidoTexto(), texto.getTipo(),
                texto.getEstilo(), texto.getTamanio(), texto.getColor(), texto.getPosicionInicialX(), texto.getPosicionInicialY()));
        // the undo stack points at the figures and texts just opened, in its order
        assertSame(abierto, pilas.get(0).get(0));
        // Index 1 of the stack is primero, at index 0 of the figures, so the stack keeps its own
        // order and not the figures'.
        assertSame(figuras.get(0).get(0), pilas.get(0).get(1));
        assertSame(texto, pilas.get(1).get(0));
        // Opening leaves no JSON files behind in .temp.
        assertEquals(0, new File(temp).list((d, n) -> n.endsWith(".json")).length);

        // a JSON file that cannot be written fails the save
        File bloqueado = new File(temp + "texto.json");
        // A directory named texto.json keeps the save from writing that file.
        assertTrue(bloqueado.mkdir());
        assertThrows(IOException.class, () -> Tools.guardaFormaExtensionGVP(5, 2, gvp.getPath(), mapFigura, mapTexto, mapStack, new HashMap<>()));
        // Removed so that the blocking directory does not affect later saves.
        bloqueado.delete();
    }
}
