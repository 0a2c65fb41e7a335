package gob.gdl.pdf.util;

/**
 * Decryption of a JSON file kept encrypted under a key (Tools.getJsonFile with a key). Nothing in
 * the program encrypts, and by the owner's rule it is not decoded here: decrypt always throws, and
 * getJsonFile's own catch then gives "".
 */
public class Encryptor {

    public static String decrypt(String contenido, String key) {
        throw new UnsupportedOperationException("Archivo cifrado: no se descifra");
    }
}
