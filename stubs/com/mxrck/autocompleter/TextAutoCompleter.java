/*
 * Stand-in for the autocompleter library's TextAutoCompleter (com.mxrck.autocompleter, not served
 * by any registry reached here). While the user types in the field, a popup under it lists the
 * added items that contain the typed text (mode 0, the only one the program uses). Choosing one,
 * by click or with the arrow keys and Enter, puts it into the field and calls the callback.
 */
package com.mxrck.autocompleter;

import java.awt.Point;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.DefaultListModel;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.JWindow;
import javax.swing.SwingUtilities;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public class TextAutoCompleter {

    private final JTextField textField;
    private final AutoCompleterCallback callback;
    private final List<Object> items = new ArrayList<>();
    private final DefaultListModel<Object> matches = new DefaultListModel<>();
    private final JList<Object> list = new JList<>(matches);
    private JWindow popup;
    private int mode;
    private boolean choosing;

    public TextAutoCompleter(JTextField textField, AutoCompleterCallback callback) {
        this.textField = textField;
        this.callback = callback;
        textField.getDocument().addDocumentListener(new DocumentListener() {
            public void insertUpdate(DocumentEvent e) {
                changed();
            }

            public void removeUpdate(DocumentEvent e) {
                changed();
            }

            public void changedUpdate(DocumentEvent e) {
            }
        });
        textField.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent e) {
                if (popup == null || !popup.isVisible()) {
                    return;
                }
                int index = list.getSelectedIndex();
                if (e.getKeyCode() == KeyEvent.VK_DOWN && index < matches.size() - 1) {
                    list.setSelectedIndex(index + 1);
                    list.ensureIndexIsVisible(index + 1);
                } else if (e.getKeyCode() == KeyEvent.VK_UP && index > 0) {
                    list.setSelectedIndex(index - 1);
                    list.ensureIndexIsVisible(index - 1);
                } else if (e.getKeyCode() == KeyEvent.VK_ENTER && index >= 0) {
                    choose(list.getSelectedValue());
                    e.consume();
                } else if (e.getKeyCode() == KeyEvent.VK_ESCAPE) {
                    popup.setVisible(false);
                }
            }
        });
        list.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent e) {
                int index = list.locationToIndex(e.getPoint());
                if (index >= 0) {
                    choose(matches.get(index));
                }
            }
        });
        list.setFocusable(false);
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void addItem(Object item) {
        items.add(item);
    }

    public void removeAllItems() {
        items.clear();
    }

    /** Lists the items that contain the field's text, ignoring case, or hides the popup. */
    private void changed() {
        if (choosing) {
            return;
        }
        SwingUtilities.invokeLater(() -> {
            String typed = textField.getText().toLowerCase();
            matches.clear();
            if (typed.trim().length() > 0) {
                for (Object item : items) {
                    if (String.valueOf(item).toLowerCase().contains(typed)) {
                        matches.addElement(item);
                    }
                }
            }
            if (matches.isEmpty() || !textField.isShowing()) {
                if (popup != null) {
                    popup.setVisible(false);
                }
                return;
            }
            if (popup == null) {
                popup = new JWindow(SwingUtilities.getWindowAncestor(textField));
                popup.setFocusableWindowState(false);
                popup.getContentPane().add(new JScrollPane(list));
            }
            list.setSelectedIndex(0);
            list.setVisibleRowCount(Math.min(8, matches.size()));
            Point location = textField.getLocationOnScreen();
            popup.setLocation(location.x, location.y + textField.getHeight());
            popup.pack();
            popup.setSize(textField.getWidth(), popup.getHeight());
            popup.setVisible(true);
        });
    }

    private void choose(Object item) {
        popup.setVisible(false);
        choosing = true;
        textField.setText(String.valueOf(item));
        choosing = false;
        callback.callback(item);
    }
}
