// Stand-in for the org.colos.ejs simulation library.
package org.colos.ejs.library;

import java.awt.*;
import javax.swing.*;

public class ControlElement {
  private final Component component;
  private java.text.DecimalFormat format;
  private String textOn, textOff;

  public ControlElement(Component component) { this.component = component; }
  public Component getComponent() { return component; }

  public ControlElement setProperty(String name, String value) {
    value = value.replaceAll("^\"(.*)\"$", "$1"); // the view reads a quoted value as a string literal
    switch (name) {
      case "title" -> { if (component instanceof Frame f) f.setTitle(value); else ((Dialog) component).setTitle(value); }
      case "size" -> {
        String[] wh = value.split(",");
        Dimension size = new Dimension(Integer.parseInt(wh[0]), Integer.parseInt(wh[1]));
        component.setSize(size); // a window keeps it; a layout sets any other's
        component.setPreferredSize(size);
      }
      case "borderTitle" -> ((JComponent) component).setBorder(BorderFactory.createTitledBorder(value));
      case "text", "value" -> {
        if (component instanceof JLabel l) l.setText(value);
        else if (component instanceof AbstractButton b) b.setText(value);
        else ((JTextField) component).setText(value);
      }
      case "format" -> format = new java.text.DecimalFormat(value);
      case "textOn" -> textOn = value;
      case "textOff" -> textOff = value;
    }
    return this;
  }

  // Shows a number in a slider's title, or a state as textOn or textOff.
  public void display(Object value) {
    if (value instanceof Boolean on) ((AbstractButton) component).setText(on ? textOn : textOff);
    else ((JComponent) component).setBorder(BorderFactory.createTitledBorder(format.format(value)));
  }
}
