/*
 * Stand-in for the autocompleter library's callback (com.mxrck.autocompleter, not served by any
 * registry reached here): called with the item the user chose.
 */
package com.mxrck.autocompleter;

public interface AutoCompleterCallback {

    void callback(Object selectedItem);
}
